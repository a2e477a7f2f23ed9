/*
 * Holds one flattened member of the whole-school list and gives xm to the indexable list library
 * as the field to index by.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.contact.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 全校集体通讯录返回数据实体
 */

public class GetClassAllSub implements IEntity, IndexableEntity {

    public String tpye;
    public int usertype;
    public String sjdh;
    public String xm;
    public String bdsjh;
    public String qtlxfs;
    public String xh;
    public String xb;

    @Override
    public String getFieldIndexBy() {
        return this.xm;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writing the index field replaces xm itself, so later calls to getFieldIndexBy return the
        // new value.
        this.xm = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }
}
