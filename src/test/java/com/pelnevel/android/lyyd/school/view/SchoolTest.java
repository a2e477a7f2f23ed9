/*
 * Tests the two school apps through their launch pages. open() goes through the apps tab, checks
 * that the launch page finishes itself, starts the page it handed on and drains the main looper.
 * The scenery tests prime getPhotos and likePhoto on the SchoolServerStub, then read the
 * RecyclerViews of the first and third tab fragments and click a like counter or a photo. The
 * upload test feeds a picked-file result back to the activity and follows the upload request and
 * the reload. The situation test checks the index rows and that a row opens a web page carrying
 * its URL and title.
 */
package com.pelnevel.android.lyyd.school.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelnevel.android.lyyd.report.AppStand;
import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.SignInStand;
import com.pelnevel.android.lyyd.report.baseapp.work.multimodule.weiget.BrowsePhotosActivity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.PhotoPicker.PhotoPickerActivity;
import com.pelnevel.android.lyyd.school.R;
import com.pelnevel.stubserver.SchoolServerStub;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The school apps: 校园风光 (photo wall by newest, hottest and the user's own, likes) and 校园概况
 * (banner and rows opening web pages), each opened from the apps tab through its launch page.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * Path prefix shared by every school endpoint; each test appends the endpoint name.
     */
    static final String API = "/mobileapi/api/school/";

    private SchoolServerStub server;

    @Before
    public void setUp() throws Exception {
        server = AppStand.signedIn();
    }

    /**
     * The generic return lets each test receive its own page type; a wrong type fails as a
     * ClassCastException at the caller's assignment.
     */
    private <T extends Activity> T open(String appId, Class<? extends Activity> launchType) throws Exception {
        Activity launch = AppStand.openFromAppsTab(server, "校园", appId, "校园", null);
        assertEquals(launchType, launch.getClass());
        // The launch page must finish itself once it hands on, so it is not left under the opened
        // page.
        assertTrue(launch.isFinishing());
        T page = AppStand.start(AppStand.nextStarted());
        // Idling the main looper runs the work the page posts on creation before the caller looks
        // at it.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void sceneryShowsPhotosByTabAndLikesOne() throws Exception {
        // Two photos with counts 4 and 9, P1 not liked and P2 liked; these counts are what the
        // list texts are checked for.
        server.answerData(API + "getPhotos", "[{\"PICID\":\"P1\",\"PIC_URL\":\"http://127.0.0.1/a.jpg\",\"ISLIKE\":0,\"LIKE_COUNT\":4},"
                + "{\"PICID\":\"P2\",\"PIC_URL\":\"http://127.0.0.1/b.jpg\",\"ISLIKE\":1,\"LIKE_COUNT\":9}]");
        // The like answer is the JSON string "true", with its quotes.
        server.answerData(API + "likePhoto", "\"true\"");
        SchoolSceneryActivity scenery = open("school", SchoolLaunchActivity.class);
        SignInStand.awaitRequest(API + "getPhotos");
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = (TabLayout) scenery.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("我的", tabs.getTabAt(2).getText().toString());
        // Fragment 0 is the first tab's page, and its recyclerView holds the photo rows.
        RecyclerView photos = (RecyclerView) scenery.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recyclerView);
        String texts = AppStand.texts(photos);
        assertTrue(texts, texts.contains("4") && texts.contains("9"));

        // liking another's photo counts it at once
        photos.getChildAt(0).findViewById(R.id.school_photo_like).performClick();
        assertEquals("P1", JsonParser.parseString(SignInStand.awaitRequest(API + "likePhoto").body)
                .getAsJsonObject().get("PICID").getAsString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppStand.texts(photos).contains("5"));

        // a photo opens the browser on it
        photos.getChildAt(1).findViewById(R.id.school_photo_image).performClick();
        Intent browse = AppStand.nextStarted();
        assertEquals(BrowsePhotosActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("http://127.0.0.1/b.jpg", browse.getStringArrayListExtra(BrowsePhotosActivity.EXTRA_PHOTO_URL_LIST).get(0));
    }

    @Test
    public void aRefusedLikeKeepsTheCountAndTheUsersOwnPhotosTakeNoLike() throws Exception {
        // The photo has no ISLIKE field, yet a click on it in the first tab still sends a like
        // request.
        server.answerData(API + "getPhotos", "[{\"PICID\":\"P1\",\"PIC_URL\":\"http://127.0.0.1/a.jpg\",\"LIKE_COUNT\":4}]");
        // A "false" answer is a refusal: the page shows 点赞失败 and the count stays at 4.
        server.answerData(API + "likePhoto", "\"false\"");
        SchoolSceneryActivity scenery = open("school", SchoolLaunchActivity.class);
        SignInStand.awaitRequest(API + "getPhotos");
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> pages = scenery.getSupportFragmentManager().getFragments();
        RecyclerView newest = (RecyclerView) pages.get(0).getView().findViewById(R.id.recyclerView);
        newest.getChildAt(0).findViewById(R.id.school_photo_like).performClick();
        SignInStand.awaitRequest(API + "likePhoto");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点赞失败", ShadowToast.getTextOfLatestToast());
        assertEquals("4", ((TextView) newest.getChildAt(0).findViewById(R.id.school_photo_like)).getText().toString());

        // reset drops what was recorded so far, so the check below sees only the click on the
        // user's own photo.
        server.reset();
        // Fragment 2 is the 我的 tab; a like there must send no request at all.
        RecyclerView mine = (RecyclerView) pages.get(2).getView().findViewById(R.id.recyclerView);
        mine.getChildAt(0).findViewById(R.id.school_photo_like).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastRequest(API + "likePhoto"));
    }

    @Test
    public void aRefusedPhotoListShowsTheServersMessage() throws Exception {
        // answerFailure gives a code 500 with a message, and the page shows that message unchanged
        // as its toast.
        server.answerFailure(API + "getPhotos", "500", "照片服务不可用");
        open("school", SchoolLaunchActivity.class);
        SignInStand.awaitRequest(API + "getPhotos");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("照片服务不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sceneryUploadsPickedPhotosAndReloadsMine() throws Exception {
        server.answerData(API + "getPhotos", "[]");
        // The upload answer is built from an explicit envelope rather than through answerData.
        server.answer(API + "uploadPhotos", SchoolServerStub.envelope("0", "", "1", "\"ok\""));
        SchoolSceneryActivity scenery = open("school", SchoolLaunchActivity.class);
        SignInStand.awaitRequest(API + "getPhotos");
        shadowOf(Looper.getMainLooper()).idle();

        // The toolbar image button belongs to the report module's resources, hence the fully
        // qualified R.
        scenery.findViewById(com.pelnevel.android.lyyd.report.R.id.toolBar_image_but).performClick();
        Intent pick = AppStand.nextStarted();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());
        // Three bytes are enough, because only the multipart part name and the file name are
        // checked.
        File photo = File.createTempFile("campus", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS,
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        // Both endpoints are primed again after reset, because the result below triggers the
        // upload and then a reload of getPhotos.
        server.reset();
        server.answerData(API + "getPhotos", "[]");
        server.answer(API + "uploadPhotos", SchoolServerStub.envelope("0", "", "1", "\"ok\""));
        // receiveResult delivers the picker's result to the activity for the intent it started, as
        // the system would.
        shadowOf(scenery).receiveResult(pick, Activity.RESULT_OK, picked);

        String sent = SignInStand.awaitRequest(API + "uploadPhotos").body;
        assertTrue(sent, sent.contains("name=\"imgs\"") && sent.contains(photo.getName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The expected toast text ends with a space, as the page writes it.
        assertEquals("上传成功 ", ShadowToast.getTextOfLatestToast());
        // The reload after the upload asks for category "my", so the user's own tab is refreshed.
        assertEquals("my", JsonParser.parseString(SignInStand.awaitRequest(API + "getPhotos").body)
                .getAsJsonObject().get("category").getAsString());
    }

    @Test
    public void situationShowsTheServersRowsThatOpenTheirPages() throws Exception {
        // A banner URL and two module rows, each with a display name and the page URL it opens.
        server.answerData(API + "getIndex", "{\"banner\":\"http://127.0.0.1/banner.jpg\",\"module\":["
                + "{\"NAME\":\"学校简介A\",\"URL\":\"http://127.0.0.1/intro\"},{\"NAME\":\"校歌B\",\"URL\":\"http://127.0.0.1/song\"}]}");
        SchoolSituationActivity situation = open("schoolSituation", SchoolSituationLaunchActivity.class);
        SignInStand.awaitRequest(API + "getIndex");
        shadowOf(Looper.getMainLooper()).idle();

        String texts = AppStand.texts(situation);
        assertTrue(texts, texts.contains("校园概况") && texts.contains("学校简介A") && texts.contains("校歌B"));
        // The second row, 校歌B, is bound to the school_song view, so clicking it opens that row's
        // URL.
        situation.findViewById(R.id.school_song).performClick();
        Intent web = AppStand.nextStarted();
        // The web page takes its address from the url extra and its title from navigationBarTitle.
        assertEquals("http://127.0.0.1/song", web.getStringExtra("url"));
        assertEquals("校歌B", web.getStringExtra("navigationBarTitle"));
    }
}
