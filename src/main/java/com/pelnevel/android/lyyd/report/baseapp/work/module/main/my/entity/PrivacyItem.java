package com.pelnevel.android.lyyd.report.baseapp.work.module.main.my.entity;

/**
 * ID与配置对应
 * 
 * 功能     ID
 * 土豪排行榜  CONSUME
 * 学习排行榜  GRADE
 * 书霸排行榜  LIBRARY
 * 早餐排行榜  BREAKFAST
 * 允许被找到  FINDPEOPLE
 */
public enum PrivacyItem {
	/**
	 * The first argument is the id from the table above and is returned by getId; the second is
	 * the display label from getName.
	 */
	CONSUME_RANK("CONSUME","土豪排行榜"),
	GRADE_RANK("GRADE","学习排行榜"),
	READING_RANK("LIBRARY","书霸排行榜"),

	BREAKFAST_RANK("BREAKFAST","早餐排行榜"),
	FINDPEOPLE_FUNCTION("FINDPEOPLE","允许被找到");
	private String id;
	private String name;

	PrivacyItem(String id,String name){
		this.id = id;
		this.name = name;
	}

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}
}
