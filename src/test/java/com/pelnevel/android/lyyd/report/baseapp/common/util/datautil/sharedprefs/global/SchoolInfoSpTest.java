/*
 * A saved school must read back after a later null save, and text that is not JSON must read back
 * as no school, both through the same preferences file and key that SchoolInfoSp uses.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.datautil.sharedprefs.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.pelnevel.android.lyyd.report.baseapp.work.module.launch.chooseschool.entity.SchoolEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The school the launcher saves, which ServerConfig and the sign-in read back: kept as JSON in
 * "global_sp_name"; a null school leaves the stored one, nothing or unreadable text reads as null.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolInfoSpTest {

    @Test
    public void theSavedSchoolReadsBackAndNullLeavesIt() {
        // Robolectric gives each test a fresh application, so nothing is stored yet at this point.
        assertNull(SchoolInfoSp.getSchoolInfo());

        SchoolEntity school = new SchoolEntity();
        school.setSchoolId("SRSF");
        school.setSchoolUrl("http://127.0.0.1:8080");
        school.setStatus(1);
        SchoolInfoSp.setSchoolInfo(school);
        // This null save comes after a real one, so the reads below prove that it left the stored
        // school alone.
        SchoolInfoSp.setSchoolInfo(null);

        SchoolEntity stored = SchoolInfoSp.getSchoolInfo();
        assertEquals("SRSF", stored.getSchoolId());
        assertEquals("http://127.0.0.1:8080", stored.getSchoolUrl());
        assertEquals(1, stored.getStatus());
    }

    @Test
    public void unreadableStoredTextReadsAsNoSchool() {
        // The setter is bypassed and the key is written directly; commit() writes synchronously,
        // so the read that follows already sees the broken text.
        RuntimeEnvironment.getApplication().getSharedPreferences("global_sp_name", Context.MODE_PRIVATE)
                .edit().putString("schoolinfo", "{not json").commit();

        assertNull(SchoolInfoSp.getSchoolInfo());
    }
}
