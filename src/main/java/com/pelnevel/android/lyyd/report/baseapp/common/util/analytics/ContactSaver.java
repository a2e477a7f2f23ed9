/*
 * Writes a new raw contact with a name and mobile numbers through one batch, and opens a
 * compose-message screen for a number.
 */
package com.pelnevel.android.lyyd.report.baseapp.common.util.analytics;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.pelnevel.android.lyyd.report.baselibrary.framework.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves a person to the phone's address book and writes messages to a number.
 */
public class ContactSaver {

    /**
     * Adds one contact with the name and every number as a mobile phone. Returns false when the
     * address book refuses it (no permission...).
     */
    public static boolean saveContact(Context context, String name, List<String> phones) {
        // Every row goes into a single applyBatch call: first the raw contact, then the name, then
        // one row per number.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // A null account type and name make a local contact that is not tied to any sync account.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());
        // An empty list still adds the named contact with no number. A null list throws before the
        // batch is sent.
        for (String phone : phones) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            return true;
        } catch (Exception e) {
            LogUtil.d(ContactSaver.class, "saveContact() " + e.toString());
            return false;
        }
    }

    /**
     * Same as saveContact, under another name.
     */
    public static boolean saveToLocal(Context context, String name, List<String> phones) {
        return saveContact(context, name, phones);
    }

    /**
     * Opens the messaging app on a new message to the number.
     */
    public static void sendMessage(Context context, String phone) {
        // The smsto: scheme opens a new message addressed to the number. If no app handles it,
        // startActivity throws ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        context.startActivity(intent);
    }
}
