package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.cache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.RowsBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TodoHistoryStore {
    public void addHistory(RowsBean rowsBean) {

        List<RowsBean> list = loadHistory();

        // loadHistory yields null when nothing usable is stored, for example when the prefs read
        // failed, so a new one-entry list is started.
        if(list == null){
            list = new ArrayList<>();
            list.add(rowsBean);
        }else {
            // Keep at most ten entries, newest first
            if(list.size() == 10){
                // Drops the last, oldest entry only when there are exactly ten, so a full list of
                // ten stays at ten after the insert.
                list.remove(list.size() - 1);
            }
            list.add(0,rowsBean);
        }

        // The whole list is rewritten each time; empty output is not written by saveSearchCache.
        String json = new Gson().toJson(list);

        TodoSearchPrefs.saveSearchCache(json);
    }

    public void saveHistory(List<RowsBean> list){
        String json = new Gson().toJson(list);
        TodoSearchPrefs.saveSearchCache(json);
    }

    public List<RowsBean> loadHistory(){
        Type type = new TypeToken<List<RowsBean>>(){}.getType();

        String json = TodoSearchPrefs.loadSearchCache();

        // Gson builds a List of RowsBean from the type token; a null input string gives a null
        // list.
        List<RowsBean> list = new Gson().fromJson(json,type);

        return list;
    }


}
