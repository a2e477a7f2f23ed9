/*
 * Keeps a most-recent-first contact search history as JSON through ContactSearchCache. Each add
 * loads the whole list, changes it and writes all of it back.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity.SearchAddressBook;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchHistory {

    public void add(SearchAddressBook.AddressBookListBean cache) {
        List<SearchAddressBook.AddressBookListBean> local = load();
        // load returns null when nothing is stored, because Gson gives null for null or empty
        // JSON. In that case a new one-entry list is started.
        if (null != local) {
            // Once the list holds 10 entries, the last one, which is the oldest, is dropped before
            // inserting.
            if (local.size() == 10) {
                local.remove(local.size()-1);
            }

            List<SearchAddressBook.AddressBookListBean> deleteList = new ArrayList<>();
            // Only the first entry with the same XM is removed, and the new entry then goes to the
            // front. For example, [A, B, C] plus B gives [B, A, C]. cache.XM must be non-null.
            for (SearchAddressBook.AddressBookListBean live : local) {
                if (cache.XM.equals(live.XM)) {
                    deleteList.add(live);
                    break;
                }
            }

            local.removeAll(deleteList);
            local.add(0, cache);
        } else {
            local = new ArrayList<>();
            local.add(cache);
        }

        ContactSearchCache.setResultJson(new Gson().toJson(local));
    }

    /**
     * Overwrites the stored history with the given list as-is.
     */
    public void save(List<SearchAddressBook.AddressBookListBean> caches) {
        ContactSearchCache.setResultJson(new Gson().toJson(caches));
    }

    public List<SearchAddressBook.AddressBookListBean> load() {
        Type type = new TypeToken<List<SearchAddressBook.AddressBookListBean>>() {}.getType();
        String json = ContactSearchCache.getResultJson();
        return new Gson().fromJson(json, type);
    }
}
