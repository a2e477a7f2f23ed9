package com.pelnevel.android.lyyd.base;

/**
 * description: 项目资源文件中常用的 id
 */
public final class ResourceIds {
    
    /**
     * Holds one int per view id, each copied from R.id when this class is first initialized. Every
     * initializer reads a field of another class, so a field here is a compile-time constant only
     * if the R.id field it copies is one. Otherwise it cannot serve as a switch case label or an
     * annotation value, and callers must compare it with if/else. Each value is a non-zero
     * resource id assigned by the resource build and can differ from one build to the next, so it
     * should never be written to storage or replaced by a literal.
     */
    public static final class Id {
        
        //公共
        
        /**
         * 公共自定义的 dialog 样式
         */
        public final static int dialog_custom_content_tv_title = R.id.dialog_custom_content_tv_title;
        /**
         * These four ids belong to the shared custom dialog layout. findViewById returns null when
         * no view under the root carries the id, so they must be looked up on that dialog's own
         * view.
         */
        public final static int dialog_custom_content_tv_cancel_btn = R.id.dialog_custom_content_tv_cancel_btn;
        public final static int dialog_custom_content_tv_sure_btn = R.id.dialog_custom_content_tv_sure_btn;
        public final static int dialog_custom_content_rl_content_container = R.id.dialog_custom_content_rl_content_container;
        
        /**
         * 空视图
         */
        public final static int empty_view_iv_empty_photo = R.id.empty_view_iv_empty_photo;
        /**
         * The empty view and the error view give their image and tip text different ids. Because
         * of that, one layout can hold both views without a lookup for one state returning the
         * other state's child.
         */
        public final static int empty_view_tv_text_tips = R.id.empty_view_tv_text_tips;
        
        /**
         * 错误视图
         */
        public final static int error_view_iv_error_photo = R.id.error_view_iv_error_photo;
        public final static int error_view_tv_text_tips = R.id.error_view_tv_text_tips;
        /**
         * Only the error view has a retry id here; the empty view above has none.
         */
        public final static int error_view_tv_retry = R.id.error_view_tv_retry;
        
        //成绩查询
        
        /**
         * 成绩列表
         */
        public final static int score3_list_ll = R.id.score3_list_ll;
        public final static int score3_list_multiState = R.id.score3_list_multiState;
        /**
         * refeash and refeash2 are two distinct ids, each tied to its own view. The spelling has
         * to stay as it is on both sides to keep matching the resource names.
         */
        public final static int score3_list_refeash = R.id.score3_list_refeash;
        public final static int score3_list_refeash2 = R.id.score3_list_refeash2;
        public final static int score3_share_cancel = R.id.score3_share_cancel;
        
        /**
         * 刮刮卡成绩界面
         */
        public final static int score_scratch_card_ll = R.id.score_scratch_card_ll;
        public final static int score_scratch_card_sc_score = R.id.score_scratch_card_sc_score;
        public final static int score_scratch_card_tv_button = R.id.score_scratch_card_tv_button;
        public final static int score_scratch_card_tv_course_name = R.id.score_scratch_card_tv_course_name;
        public final static int score_scratch_card_tv_back_btn = R.id.score_scratch_card_tv_back_btn;
        
        //搜索
        
        /**
         * 默认的搜索框
         */
        public final static int search_badge = R.id.search_badge;
        /**
         * This run carries the names of the default search box's inner views. They resolve only
         * within a view inflated from a layout that declares them; anywhere else the lookup yields
         * null.
         */
        public final static int search_bar = R.id.search_bar;
        public final static int search_button = R.id.search_button;
        public final static int search_close_btn = R.id.search_close_btn;
        public final static int search_edit_frame = R.id.search_edit_frame;
        public final static int search_go_btn = R.id.search_go_btn;
        public final static int search_mag_icon = R.id.search_mag_icon;
        public final static int search_plate = R.id.search_plate;
        public final static int search_src_text = R.id.search_src_text;
        public final static int search_voice_btn = R.id.search_voice_btn;
        
        /**
         * 自定义搜索框的输入框
         */
        public final static int search_box_et_input_search_key = R.id.search_box_et_input_search_key;
        
        /**
         * 自定义搜索框的历史纪录的 id
         */
        public final static int search_history_item_iv_clear_btn = R.id.search_history_item_iv_clear_btn;
        public final static int search_history_item_tv_search_key = R.id.search_history_item_tv_search_key;
        public final static int search_history_list_ll_whole_container = R.id.search_history_list_ll_whole_container;
        public final static int search_history_list_lv = R.id.search_history_list_lv;
        /**
         * clear_histroy_btn is spelled as in the resource. Renaming the right-hand side alone
         * stops this line from compiling, because it must name an existing R.id entry.
         */
        public final static int search_history_list_tv_clear_histroy_btn = R.id.search_history_list_tv_clear_histroy_btn;
        
        /**
         * 搜索布局
         */
        public final static int search_layout = R.id.search_layout;
        
        /**
         * 书搜索的内容 id
         */
        public final static int search_book_contents_succeeded = R.id.search_book_contents_succeeded;
        /**
         * The succeeded and failed contents of the book search are separate ids, so each one is
         * looked up and shown on its own.
         */
        public final static int search_book_contents_failed = R.id.search_book_contents_failed;
        
        //课表
        
        /**
         * 课表按钮的id
         */
        public static final int timetable_iv_open_class_btn = R.id.timetable_iv_open_class_btn;
        public static final int timetable_iv_audit_class_btn = R.id.timetable_iv_audit_class_btn;
        
        
        /**
         * 自定义课表
         */
        public static final int timetable_iv_custom_class_btn = R.id.timetable_iv_custom_class_btn;
        /**
         * The custom class button and the content container are separate ids from the open and
         * audit class buttons above, even though all of them belong to the timetable.
         */
        public static final int timetable_content_container = R.id.timetable_content_container;
        
        /**
         * 多课程 dialog 的课程容器
         */
        public static final int timetable_multi_courses_dialog_gv_courses_container = R.id.timetable_multi_courses_dialog_gv_courses_container;
        
        /**
         * 周视图
         */
        public final static int timetable_tv_month = R.id.timetable_tv_month;
        public final static int timetable_week_container = R.id.timetable_week_container;
        public final static int timetable_week_view_section_item_tv_section = R.id.timetable_week_view_section_item_tv_section;
        public final static int timetable_week_view_section_item_tv_start_time = R.id.timetable_week_view_section_item_tv_start_time;
        public final static int timetable_week_view_section_item_content_container = R.id.timetable_week_view_section_item_content_container;
        public final static int timetable_week_view_course_box = R.id.timetable_week_view_course_box;
        public final static int timetable_week_view_lv = R.id.timetable_week_view_lv;
        
        /**
         * The course detail ids live beside the week view ids but are used only inside the course
         * detail layout. A lookup from a week view root finds neither of them.
         */
        public final static int timetable_course_detail_ll_teacher_container = R.id.timetable_course_detail_ll_teacher_container;
        public final static int timetable_course_detail_tv_edit_btn = R.id.timetable_course_detail_tv_edit_btn;
        
        public final static int timetable_desk_view_course_box = R.id.timetable_desk_view_course_box;
        public final static int timetable_desk_view_course_box_linerr = R.id.timetable_desk_view_course_box_linerr;
        public final static int timetable_desk_up = R.id.timetable_desk_up;
        public final static int timetable_desk_down = R.id.timetable_desk_down;
        public final static int timetable_desk_up_layout = R.id.timetable_desk_up_layout;
        public final static int timetable_desk_down_layout = R.id.timetable_desk_down_layout;
        public final static int timetable_desk_container_box = R.id.timetable_desk_container_box;
        public final static int timetable_desk_container_2 = R.id.timetable_desk_container_2;
        public final static int timetable_desk_view_course_box_iv = R.id.timetable_desk_view_course_box_iv;
        /**
         * The numbered desk containers, item names and head names are listed out of numeric order.
         * Each field is independent, so their order here has no effect. Nothing here makes the
         * values consecutive either: timetable_desk_container_2 need not equal
         * timetable_desk_container_1 + 1. Code that walks the days should list the seven ids one
         * by one rather than add an offset to the first.
         */
        public final static int timetable_desk_container_1 = R.id.timetable_desk_container_1;
        public final static int timetable_desk_container_5 = R.id.timetable_desk_container_5;
        public final static int timetable_desk_time_item_name1 = R.id.timetable_desk_time_item_name1;
        public final static int timetable_desk_time_item_name5 = R.id.timetable_desk_time_item_name5;
        public final static int timetable_desk_container_3 = R.id.timetable_desk_container_3;
        public final static int timetable_desk_time_item_name2 = R.id.timetable_desk_time_item_name2;
        public final static int timetable_desk_container_4 = R.id.timetable_desk_container_4;
        public final static int timetable_desk_time_item_name3 = R.id.timetable_desk_time_item_name3;
        public final static int timetable_desk_time_item_name4 = R.id.timetable_desk_time_item_name4;
        public final static int timetable_desk_container_6 = R.id.timetable_desk_container_6;
        public final static int timetable_desk_container_7 = R.id.timetable_desk_container_7;
        public final static int timetable_desk_time_item_name6 = R.id.timetable_desk_time_item_name6;
        public final static int timetable_desk_time_item_name7 = R.id.timetable_desk_time_item_name7;
        public final static int timetable_desk_head_view = R.id.timetable_desk_head_view;
        public final static int timetable_desk_head_name1 = R.id.timetable_desk_head_name1;
        public final static int timetable_desk_head_name2 = R.id.timetable_desk_head_name2;
        public final static int timetable_desk_head_name3 = R.id.timetable_desk_head_name3;
        public final static int timetable_desk_head_name4 = R.id.timetable_desk_head_name4;
        public final static int timetable_desk_head_name5 = R.id.timetable_desk_head_name5;
        public final static int timetable_desk_head_name6 = R.id.timetable_desk_head_name6;
        public final static int timetable_desk_head_name7 = R.id.timetable_desk_head_name7;
        public final static int timetable_desk_ll_date = R.id.timetable_desk_ll_date;
        /**
         * Only the time item names reach 8. The desk containers and head names stop at 7, with no
         * container_8 or head_name8 here, so an index shared across all three sets must stay
         * within 1 to 7.
         */
        public final static int timetable_desk_time_item_name8 = R.id.timetable_desk_time_item_name8;
        /**
         * timitable_desk_layout keeps this spelling because it must equal the resource name. A
         * search for the timetable_ prefix does not find it, although it sits with the desk ids.
         */
        public final static int timitable_desk_layout = R.id.timitable_desk_layout;
        
        /**
         * toolbar
         */
        public final static int toolbar_top = R.id.toolbar_top;
        /**
         * toolbar_top and toolbar_bottom are distinct from toolBar, toolbar, toolbar_normal and
         * toolbar_normal1 below. Case matters in both Java and resource names, so toolBar and
         * toolbar are two different ids.
         */
        public final static int toolbar_bottom = R.id.toolbar_bottom;
        
        //待办
        /**
         * 待办详情
         */
        public static final int todoContainer  = R.id.todoContainer;
        public static final int todo_divider  = R.id.todo_divider;
        public static final int todoitem_more  = R.id.todoitem_more;
        public static final int todo_detail_recovery  = R.id.todo_detail_recovery;
        public static final int todo_detail_edit  = R.id.todo_detail_edit;
        public static final int tvAddToLocal = R.id.tvAddToLocal;
        public static final int tvAddToNet = R.id.tvAddToNet;
        public static final int temp_icon = R.id.temp_icon;
        public static final int view_spit1 = R.id.view_spit1;
        public static final int view_spit2 = R.id.view_spit2;
        public static final int tvClass = R.id.tvClass;
        public static final int tvGoupName = R.id.tvGoupName;
        public static final int tvFlowState = R.id.tvFlowState;
        public static final int tvFlowState2 = R.id.tvFlowState2;
        public static final int tvSelected = R.id.tvSelected;
        /**
         * tvCancle and tvCancel further down are two separate ids. Each right-hand side must match
         * its resource name letter for letter, and using one in place of the other looks up a
         * different view or none.
         */
        public static final int tvCancle = R.id.tvCancle;
        public static final int tvSub = R.id.tvSub;

        /**
         * The type_tab ids are used together by one tabbed view. The scroll view, the inner linear
         * container and the scroll-right button must all come from the same inflated tab layout
         * for their lookups to match.
         */
        public static final int type_tab_tv_week = R.id.type_tab_tv_week;
        public static final int type_tab_horizontal_sv = R.id.type_tab_horizontal_sv;
        public static final int type_tab_horizontal_linear = R.id.type_tab_horizontal_linear;

        public static final int type_tab_tv_type_name = R.id.type_tab_tv_type_name;
        public static final int type_tab_tv_type_num = R.id.type_tab_tv_type_num;
        public static final int type_tab_tv_date = R.id.type_tab_tv_date;
        public static final int type_tab_bottom_divider = R.id.type_tab_bottom_divider;

        public static final int type_tab_btn_scroll_right = R.id.type_tab_btn_scroll_right;
        public static final int type_tab_content_container = R.id.type_tab_content_container;

        /**
         * wb_test is kept as a plain id like any other entry. Its value is still assigned by the
         * resource build, not chosen here.
         */
        public static final int wb_test = R.id.wb_test;

        public static final int unrecommend_container = R.id.unrecommend_container;

        public static final int screen = R.id.screen;

        public static final int tip_img = R.id.tip_img;

        public static final int tv_chooseterm = R.id.tv_chooseterm;
        public static final int wl_chooseterm = R.id.wl_chooseterm;
        public static final int wl_choose = R.id.wl_choose;
        public static final int wl_choose2 = R.id.wl_choose2;
        public static final int tv_setexamtimetitle = R.id.tv_setexamtimetitle;
        /**
         * tv_class is a different id from tvClass in the to-do block above, and likewise tv_week
         * from tvWeek. Only the exact name decides which value is copied.
         */
        public static final int tv_class = R.id.tv_class;
        public static final int tv_classstudent = R.id.tv_classstudent;
        public static final int tv_boynum = R.id.tv_boynum;
        public static final int tv_girlnum = R.id.tv_girlnum;
        public static final int tv_perlineboy = R.id.tv_perlineboy;
        public static final int tv_perlinegirl = R.id.tv_perlinegirl;
        public static final int tv_classtime = R.id.tv_classtime;
        public static final int tv_weektime = R.id.tv_weektime;

        public static final int tv_courese_highestscore = R.id.tv_courese_highestscore;
        public static final int tv_course_highestscorepeople = R.id.tv_course_highestscorepeople;
        public static final int tv_average_score = R.id.tv_average_score;
        public static final int tv_no_pass_rate = R.id.tv_no_pass_rate;

        public static final int tv_course_tv_alarmtime = R.id.tv_course_tv_alarmtime;
        public static final int tv_coursename = R.id.tv_coursename;
        public static final int tv_curweek = R.id.tv_curweek;
        public static final int tv_container = R.id.tv_container;
        public static final int tv_examtime = R.id.tv_examtime;
        public static final int tv_examplace = R.id.tv_examplace;
        public static final int tv_teacher = R.id.tv_teacher;
        public static final int tv_promot_msg = R.id.tv_promot_msg;
        public static final int tv_promot_sure = R.id.tv_promot_sure;

        public static final int tv_replace = R.id.tv_replace;
        public static final int tv_time_examination_list = R.id.tv_time_examination_list;
        public static final int tv_place_examination_list = R.id.tv_place_examination_list;
        public static final int tv_course_examination_list = R.id.tv_course_examination_list;
        public static final int tv_term_examination_list = R.id.tv_term_examination_list;
        public static final int tab_this_month_txt = R.id.tab_this_month_txt;
        public static final int this_week_txt = R.id.this_week_txt;

        /**
         * From here on the entries run alphabetically across many features, so the headings above
         * do not describe them. Each one still has to name an id present in the merged R.id. If
         * the layout or dependency that declares one goes away, that line fails to compile.
         */
        public static final int scroll = R.id.scroll;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int scrollView = R.id.scrollView;
        public static final int scroll_container = R.id.scroll_container;
        public static final int scrollable = R.id.scrollable;
        public static final int scroller = R.id.scroller;
        public static final int select_arrow = R.id.select_arrow;
        public static final int select_check = R.id.select_check;
        public static final int select_content = R.id.select_content;
        public static final int select_dialog_listview = R.id.select_dialog_listview;
        public static final int select_name = R.id.select_name;
        public static final int selected = R.id.selected;
        public static final int send = R.id.send;
        public static final int settings_function_item_iv_jump_indicator = R.id.settings_function_item_iv_jump_indicator;
        public static final int settings_function_item_tv_extra_info = R.id.settings_function_item_tv_extra_info;
        public static final int settings_function_item_tv_name = R.id.settings_function_item_tv_name;
        public static final int shader = R.id.shader;
        public static final int share_action = R.id.share_action;
        public static final int shortcut = R.id.shortcut;
        /**
         * showCustom, showHome, showTitle, useLogo and withText are also the names of action-bar
         * display option values. The resource build emits R.id entries for such attribute values,
         * so these fields may hold those ids rather than ids of views in this project's layouts.
         */
        public static final int showCustom = R.id.showCustom;
        public static final int showHome = R.id.showHome;
        public static final int showTitle = R.id.showTitle;
        public static final int show_content = R.id.show_content;
        public static final int sign_in_content = R.id.sign_in_content;
        public static final int sign_in_result = R.id.sign_in_result;
        public static final int slide = R.id.slide;
        public static final int smallLabel = R.id.smallLabel;
        public static final int snackbar_action = R.id.snackbar_action;
        public static final int snackbar_text = R.id.snackbar_text;
        public static final int social_commnet_head_comment_num = R.id.social_commnet_head_comment_num;
        public static final int social_commnet_head_like_num = R.id.social_commnet_head_like_num;
        public static final int social_detail_item_name = R.id.social_detail_item_name;
        public static final int social_detail_item_school = R.id.social_detail_item_school;
        public static final int social_detail_item_time = R.id.social_detail_item_time;
        public static final int social_dialog_cancel = R.id.social_dialog_cancel;
        public static final int social_dialog_item = R.id.social_dialog_item;
        public static final int social_dialog_lv = R.id.social_dialog_lv;
        public static final int social_empty_tv = R.id.social_empty_tv;
        public static final int social_fragment_bar = R.id.social_fragment_bar;
        public static final int social_fragment_head_item = R.id.social_fragment_head_item;
        public static final int social_fragment_head_item0 = R.id.social_fragment_head_item0;
        public static final int social_fragment_head_item2 = R.id.social_fragment_head_item2;
        public static final int social_fragment_head_item_iv = R.id.social_fragment_head_item_iv;
        public static final int social_fragment_head_item_iv0 = R.id.social_fragment_head_item_iv0;
        public static final int social_fragment_head_item_iv2 = R.id.social_fragment_head_item_iv2;
        public static final int social_fragment_head_item_name = R.id.social_fragment_head_item_name;
        public static final int social_fragment_head_item_name0 = R.id.social_fragment_head_item_name0;
        public static final int social_fragment_head_item_name2 = R.id.social_fragment_head_item_name2;
        public static final int social_fragment_head_linear = R.id.social_fragment_head_linear;
        public static final int social_fragment_head_r = R.id.social_fragment_head_r;
        public static final int social_fragment_linear = R.id.social_fragment_linear;
        public static final int social_fragment_page_follow = R.id.social_fragment_page_follow;
        public static final int social_fragment_page_hot = R.id.social_fragment_page_hot;
        public static final int social_fragment_postItem_iv_biaozhi = R.id.social_fragment_postItem_iv_biaozhi;
        public static final int social_fragment_post_item_iv_avatar = R.id.social_fragment_post_item_iv_avatar;
        public static final int social_fragment_post_item_tag_container = R.id.social_fragment_post_item_tag_container;
        public static final int social_fragment_post_item_tv_comment = R.id.social_fragment_post_item_tv_comment;
        public static final int social_fragment_post_item_tv_commient = R.id.social_fragment_post_item_tv_commient;
        public static final int social_fragment_post_item_tv_commient1 = R.id.social_fragment_post_item_tv_commient1;
        public static final int social_fragment_post_item_tv_like = R.id.social_fragment_post_item_tv_like;
        public static final int social_fragment_post_item_tv_more = R.id.social_fragment_post_item_tv_more;
        public static final int social_fragment_post_item_tv_name = R.id.social_fragment_post_item_tv_name;
        public static final int social_fragment_post_item_tv_pingluan_name = R.id.social_fragment_post_item_tv_pingluan_name;
        public static final int social_fragment_post_item_tv_school = R.id.social_fragment_post_item_tv_school;
        public static final int social_fragment_post_item_tv_share = R.id.social_fragment_post_item_tv_share;
        public static final int social_fragment_post_item_tv_time = R.id.social_fragment_post_item_tv_time;
        public static final int social_fragment_post_item_tv_top = R.id.social_fragment_post_item_tv_top;
        public static final int social_indicator = R.id.social_indicator;
        public static final int social_message_content = R.id.social_message_content;
        public static final int social_message_new = R.id.social_message_new;
        public static final int social_message_new_container = R.id.social_message_new_container;
        public static final int social_message_time = R.id.social_message_time;
        public static final int social_message_type = R.id.social_message_type;
        public static final int social_news_head_campus = R.id.social_news_head_campus;
        public static final int social_news_head_iv = R.id.social_news_head_iv;
        public static final int social_news_head_linear = R.id.social_news_head_linear;
        public static final int social_news_head_more = R.id.social_news_head_more;
        public static final int social_news_head_read_num = R.id.social_news_head_read_num;
        public static final int social_news_head_time = R.id.social_news_head_time;
        public static final int social_news_head_title = R.id.social_news_head_title;
        public static final int social_no_pager_image = R.id.social_no_pager_image;
        public static final int social_no_pager_linear = R.id.social_no_pager_linear;
        public static final int social_no_pager_tips = R.id.social_no_pager_tips;
        public static final int social_page_iv_banner = R.id.social_page_iv_banner;
        public static final int social_page_vp_banner = R.id.social_page_vp_banner;
        public static final int social_post_item_up = R.id.social_post_item_up;
        public static final int social_post_item_up1 = R.id.social_post_item_up1;
        public static final int social_read_detail_comment = R.id.social_read_detail_comment;
        public static final int social_read_detail_comment1 = R.id.social_read_detail_comment1;
        public static final int social_read_detail_pinglun = R.id.social_read_detail_pinglun;
        public static final int social_read_detail_wv = R.id.social_read_detail_wv;
        public static final int space = R.id.space;
        public static final int spacer = R.id.spacer;
        public static final int split = R.id.split;
        public static final int split_action_bar = R.id.split_action_bar;
        /**
         * spread, spread_inside and wrap match constraint chain style values, and src_atop, src_in
         * and src_over match tint mode values. As with the display options above, the R.id entries
         * behind these names can come from attribute values rather than from views.
         */
        public static final int spread = R.id.spread;
        public static final int spread_inside = R.id.spread_inside;
        public static final int src_atop = R.id.src_atop;
        public static final int src_in = R.id.src_in;
        public static final int src_over = R.id.src_over;
        public static final int stack = R.id.stack;
        public static final int standard = R.id.standard;
        public static final int start = R.id.start;
        public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
        public static final int statusbarutil_fake_status_bar_view = R.id.statusbarutil_fake_status_bar_view;
        public static final int statusbarutil_translucent_view = R.id.statusbarutil_translucent_view;
        public static final int submenuarrow = R.id.submenuarrow;
        public static final int submit_area = R.id.submit_area;
        public static final int subscribe_msg_item_iostb_subscribe_btn = R.id.subscribe_msg_item_iostb_subscribe_btn;
        public static final int subscribe_msg_item_tv_msg_name = R.id.subscribe_msg_item_tv_msg_name;
        public static final int subscribe_msg_item_tv_tips = R.id.subscribe_msg_item_tv_tips;
        public static final int sv_report = R.id.sv_report;
        public static final int swap = R.id.swap;
        public static final int tab = R.id.tab;
        public static final int tabMode = R.id.tabMode;
        public static final int tablet = R.id.tablet;
        /**
         * tag_transition_group and the transition_ ids below follow the same rule as every other
         * entry: each must exist in the merged R.id or its line fails to compile.
         */
        public static final int tag_transition_group = R.id.tag_transition_group;
        public static final int test_ac = R.id.test_ac;
        /**
         * Generic names such as text, text2, title, tv and view get one R.id value however many
         * layouts declare them. A lookup therefore has to start from the view of the intended
         * layout; from a wider root it can return the first matching view of another layout.
         */
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
        public static final int text_content = R.id.text_content;
        public static final int text_editcontent = R.id.text_editcontent;
        public static final int text_input_password_toggle = R.id.text_input_password_toggle;
        public static final int text_name = R.id.text_name;
        public static final int text_showcontent = R.id.text_showcontent;
        public static final int text_tag = R.id.text_tag;
        public static final int textarea_content = R.id.textarea_content;
        public static final int textarea_editcontent = R.id.textarea_editcontent;
        public static final int textarea_name = R.id.textarea_name;
        public static final int textarea_showcontent = R.id.textarea_showcontent;
        public static final int textinput_counter = R.id.textinput_counter;
        public static final int textinput_error = R.id.textinput_error;
        public static final int thinWorm = R.id.thinWorm;
        public static final int time = R.id.time;
        public static final int time_icon = R.id.time_icon;
        public static final int time_text = R.id.time_text;
        public static final int title = R.id.title;
        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
        public static final int title_template = R.id.title_template;
        public static final int title_text = R.id.title_text;
        public static final int toolBar = R.id.toolBar;
        public static final int toolBarView = R.id.toolBarView;
        public static final int toolBar_image_but = R.id.toolBar_image_but;
        public static final int toolBar_image_left_but = R.id.toolBar_image_left_but;
        public static final int toolBar_lefttext = R.id.toolBar_lefttext;
        public static final int toolBar_text_but = R.id.toolBar_text_but;
        public static final int toolBar_title = R.id.toolBar_title;
        public static final int tool_layout = R.id.tool_layout;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_container = R.id.toolbar_container;
        public static final int toolbar_normal = R.id.toolbar_normal;
        public static final int toolbar_normal1 = R.id.toolbar_normal1;
        public static final int top = R.id.top;
        public static final int topBtn = R.id.topBtn;
        public static final int topPanel = R.id.topPanel;
        public static final int touch_outside = R.id.touch_outside;
        public static final int trace = R.id.trace;
        public static final int transition_current_scene = R.id.transition_current_scene;
        public static final int transition_layout_save = R.id.transition_layout_save;
        public static final int transition_position = R.id.transition_position;
        public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
        public static final int transition_transform = R.id.transition_transform;
        public static final int triangle = R.id.triangle;
        public static final int tv = R.id.tv;
        public static final int tvAddRecord = R.id.tvAddRecord;
        public static final int tvAmount = R.id.tvAmount;
        public static final int tvApply = R.id.tvApply;
        public static final int tvBroke = R.id.tvBroke;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvCause = R.id.tvCause;
        public static final int tvCheck = R.id.tvCheck;
        public static final int tvChoose = R.id.tvChoose;
        public static final int tvCode = R.id.tvCode;
        public static final int tvComment = R.id.tvComment;
        public static final int tvConfirm = R.id.tvConfirm;
        public static final int tvContent = R.id.tvContent;
        public static final int tvCost = R.id.tvCost;
        public static final int tvCourseSection = R.id.tvCourseSection;
        public static final int tvDate = R.id.tvDate;
        public static final int tvDay = R.id.tvDay;
        public static final int tvFinish = R.id.tvFinish;
        public static final int tvHours = R.id.tvHours;
        public static final int tvID = R.id.tvID;
        public static final int tvLine = R.id.tvLine;
        public static final int tvLocation = R.id.tvLocation;
        public static final int tvLogin = R.id.tvLogin;
        public static final int tvMail = R.id.tvMail;
        public static final int tvMessage = R.id.tvMessage;
        public static final int tvMoney = R.id.tvMoney;
        public static final int tvMsg = R.id.tvMsg;
        public static final int tvName = R.id.tvName;
        public static final int tvNext = R.id.tvNext;
        public static final int tvPeople = R.id.tvPeople;
        public static final int tvPermissions = R.id.tvPermissions;
        public static final int tvPhone = R.id.tvPhone;
        public static final int tvPrivate = R.id.tvPrivate;
        public static final int tvRedbagNum = R.id.tvRedbagNum;
        public static final int tvRemain = R.id.tvRemain;
        public static final int tvResult = R.id.tvResult;
        public static final int tvRule = R.id.tvRule;
        public static final int tvSave = R.id.tvSave;
        public static final int tvSelect = R.id.tvSelect;
        public static final int tvSettingTips = R.id.tvSettingTips;
        public static final int tvState = R.id.tvState;
        public static final int tvSubmit = R.id.tvSubmit;
        public static final int tvTeacher = R.id.tvTeacher;
        public static final int tvTime = R.id.tvTime;
        public static final int tvTips = R.id.tvTips;
        public static final int tvTipsexplain = R.id.tvTipsexplain;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tvTotal = R.id.tvTotal;
        public static final int tvUnit = R.id.tvUnit;
        public static final int tvUpdate = R.id.tvUpdate;
        public static final int tvWeek = R.id.tvWeek;
        /**
         * These snake_case tv_ ids and the camelCase tv ids above are separate resources even
         * where the words match: tvName and tv_name, tvDate and tv_date, tvLogin and tv_login,
         * tvFinish and tv_finish. Each pair holds two unrelated values.
         */
        public static final int tv_account = R.id.tv_account;
        public static final int tv_addstate = R.id.tv_addstate;
        public static final int tv_agree_exam = R.id.tv_agree_exam;
        public static final int tv_agreestr = R.id.tv_agreestr;
        public static final int tv_bind = R.id.tv_bind;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_dir_count = R.id.tv_dir_count;
        public static final int tv_dir_name = R.id.tv_dir_name;
        public static final int tv_editbyname = R.id.tv_editbyname;
        public static final int tv_finish = R.id.tv_finish;
        public static final int tv_line = R.id.tv_line;
        public static final int tv_login = R.id.tv_login;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_noagreestr = R.id.tv_noagreestr;
        public static final int tv_notagree_exam = R.id.tv_notagree_exam;
        public static final int tv_noticemessage = R.id.tv_noticemessage;
        public static final int tv_number_key = R.id.tv_number_key;
        public static final int tv_number_value = R.id.tv_number_value;
        public static final int tv_password = R.id.tv_password;
        public static final int tv_phone = R.id.tv_phone;
        public static final int tv_place = R.id.tv_place;
        public static final int tv_prompt = R.id.tv_prompt;
        public static final int tv_rollcall_havecall = R.id.tv_rollcall_havecall;
        public static final int tv_rollcall_notcall = R.id.tv_rollcall_notcall;
        public static final int tv_session = R.id.tv_session;
        public static final int tv_shengyustr = R.id.tv_shengyustr;
        public static final int tv_social_page_head_singletext = R.id.tv_social_page_head_singletext;
        public static final int tv_sumbit_defaulttx = R.id.tv_sumbit_defaulttx;
        public static final int tv_sure = R.id.tv_sure;
        public static final int tv_tianstr = R.id.tv_tianstr;
        public static final int tv_verifycode = R.id.tv_verifycode;
        public static final int tv_week = R.id.tv_week;
        public static final int type_image = R.id.type_image;
        public static final int type_text = R.id.type_text;
        public static final int underline = R.id.underline;
        public static final int unfollow = R.id.unfollow;
        public static final int uniform = R.id.uniform;
        public static final int unrec_findone_interetng = R.id.unrec_findone_interetng;
        public static final int unrec_findone_loading = R.id.unrec_findone_loading;
        public static final int unrec_findone_text = R.id.unrec_findone_text;
        public static final int unrec_findone_time = R.id.unrec_findone_time;
        public static final int unrec_findone_time_tag = R.id.unrec_findone_time_tag;
        public static final int up = R.id.up;
        public static final int updateSwitcher = R.id.updateSwitcher;
        public static final int upgrade_tip_cancel = R.id.upgrade_tip_cancel;
        public static final int upgrade_tip_content = R.id.upgrade_tip_content;
        public static final int upgrade_tip_head = R.id.upgrade_tip_head;
        public static final int upgrade_tip_linear = R.id.upgrade_tip_linear;
        public static final int upgrade_tip_sure = R.id.upgrade_tip_sure;
        public static final int upgrade_tip_tip = R.id.upgrade_tip_tip;
        public static final int upload_content = R.id.upload_content;
        public static final int upload_name = R.id.upload_name;
        public static final int us_currency = R.id.us_currency;
        public static final int useLogo = R.id.useLogo;
        public static final int v_mask = R.id.v_mask;
        public static final int v_selected = R.id.v_selected;
        public static final int v_spit = R.id.v_spit;
        public static final int vertical = R.id.vertical;
        public static final int view = R.id.view;
        public static final int viewDivider = R.id.viewDivider;
        public static final int viewPagerEx = R.id.viewPagerEx;
        public static final int viewSwitcher = R.id.viewSwitcher;
        public static final int view_eiv = R.id.view_eiv;
        public static final int view_epv = R.id.view_epv;
        public static final int view_etv = R.id.view_etv;
        public static final int view_offset_helper = R.id.view_offset_helper;
        public static final int viewfinder_view = R.id.viewfinder_view;
        /**
         * viewpager, viewPagerEx and viewpager_container are three separate ids. Matching words do
         * not make one an alias of another.
         */
        public static final int viewpager = R.id.viewpager;
        public static final int viewpager_container = R.id.viewpager_container;
        public static final int visible = R.id.visible;
        public static final int volume_animation = R.id.volume_animation;
        public static final int vp_photos = R.id.vp_photos;
        public static final int webview = R.id.webview;
        public static final int whole_layout = R.id.whole_layout;
        public static final int wide = R.id.wide;
        public static final int withText = R.id.withText;
        public static final int wlChoose = R.id.wlChoose;
        public static final int worm = R.id.worm;
        public static final int wrap = R.id.wrap;
        public static final int wrap_content = R.id.wrap_content;
        public static final int zoomin = R.id.zoomin;
        public static final int zoomout = R.id.zoomout;

    }
}
