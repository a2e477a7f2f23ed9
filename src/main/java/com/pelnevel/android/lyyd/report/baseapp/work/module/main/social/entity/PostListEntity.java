/*
 * Holds one post almost entirely as strings. Counts such as likeNum and commentNum, and flags such
 * as isLike, must be parsed or compared as text by the caller. Two fields hold list state kept on
 * the same object. The class is Serializable and neither of those fields is transient, so both are
 * written out along with the server data.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.main.social.entity;

import com.pelnevel.android.lyyd.report.baselibrary.framework.common.interfaces.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子（圈子动态）列表项；集市帖子（type "2"）带 market 字段。数量与标记都是服务端给的字符串，
 * contentNum 与 operationList 由客户端填写（正文展开状态、更多菜单）。
 */
public class PostListEntity implements IEntity, Serializable {

    private String id;//帖子id
    /**
     * userId, userType and userSchool together identify the poster, as they do on comments and
     * likes.
     */
    private String userId;
    private String userType;
    private String userSchool;//发帖人学校
    private String userName;//真实姓名
    private String nickName;//昵称
    private String avatar;//头像
    private String unit;//学院/单位
    private String content;//正文
    private String pictures;//缩略图，逗号分隔
    private String originalPictures;//原图，逗号分隔
    private String isOldData;//"1"：旧数据，图片走原图
    private String type;//"1" 普通，"2" 集市
    private String publishTime;//发布时间
    private String freshOrder;//新鲜事排序时间
    private String serversTime;//服务器时间
    /**
     * Kept as text. Example: to show one more like, a caller parses "12", adds 1 and stores "13"
     * back through setLikeNum.
     */
    private String likeNum;//点赞数
    private String commentNum;//评论数
    private String isLike;//"1" 已点赞
    private String hotTop;//广场置顶，"0" 未置顶
    private String freshTop;//新鲜事置顶，"0" 未置顶
    /**
     * marketStatus and marketTop use the same codes that MarketFloatButton reads from market
     * items. Status "0" allows marking the post as sold, and marketTop "0" additionally allows top
     * bidding.
     */
    private String marketStatus;//"0" 未成交
    private String marketTop;//"0" 可参与竞价
    /**
     * Stored as a string here, while MarketPostView.getMarketType returns the same codes as an
     * int. Moving the value between them needs a conversion.
     */
    private String marketType;//0:卖，1：买
    /**
     * Java gives a new object 0 here, so the field holds -1 only after something calls
     * setContentNum(-1).
     */
    private int contentNum;//正文展开状态，-1 未测量
    /**
     * Reads null until it is set. The getter returns the stored list itself, so edits made through
     * it change this post's menu.
     */
    private List<String> operationList;//更多菜单项

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserSchool() {
        return userSchool;
    }

    public void setUserSchool(String userSchool) {
        this.userSchool = userSchool;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getOriginalPictures() {
        return originalPictures;
    }

    public void setOriginalPictures(String originalPictures) {
        this.originalPictures = originalPictures;
    }

    public String getIsOldData() {
        return isOldData;
    }

    public void setIsOldData(String isOldData) {
        this.isOldData = isOldData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getFreshOrder() {
        return freshOrder;
    }

    public void setFreshOrder(String freshOrder) {
        this.freshOrder = freshOrder;
    }

    public String getServersTime() {
        return serversTime;
    }

    public void setServersTime(String serversTime) {
        this.serversTime = serversTime;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getHotTop() {
        return hotTop;
    }

    public void setHotTop(String hotTop) {
        this.hotTop = hotTop;
    }

    public String getFreshTop() {
        return freshTop;
    }

    public void setFreshTop(String freshTop) {
        this.freshTop = freshTop;
    }

    public String getMarketStatus() {
        return marketStatus;
    }

    public void setMarketStatus(String marketStatus) {
        this.marketStatus = marketStatus;
    }

    public String getMarketTop() {
        return marketTop;
    }

    public void setMarketTop(String marketTop) {
        this.marketTop = marketTop;
    }

    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public List<String> getOperationList() {
        return operationList;
    }

    public void setOperationList(List<String> operationList) {
        this.operationList = operationList;
    }
}
