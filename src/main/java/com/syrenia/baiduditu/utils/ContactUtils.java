/*
 * Queries the phone-number content provider for name and number columns, normalises each number,
 * and keeps only the first row for each distinct result.
 */
package com.syrenia.baiduditu.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.syrenia.baiduditu.model.MyContacts;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the phone's contacts.
 */
public class ContactUtils {

    /**
     * Every contact number with its name, numbers without spaces, dashes or +86; each number once.
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) return contacts;
        try {
            while (cursor.moveToNext()) {
                // The column indexes follow the projection order: 0 is the display name and 1 is
                // the number.
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) continue;
                // Example: "+86 10-1234" becomes "+86101234" here and then "101234" on the next
                // line; a leading "86" without the plus is kept.
                number = number.replaceAll("[\\s-]", "");
                if (number.startsWith("+86")) number = number.substring(3);
                // Duplicates are compared after normalising, so the first name read for a number
                // wins.
                if (!seen.add(number)) continue;
                MyContacts contact = new MyContacts();
                contact.username = name;
                contact.phone = number;
                contacts.add(contact);
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
