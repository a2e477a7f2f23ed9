/*
 * Builds a vertical timeline of workflow nodes, one TimelineLayout row per node, inside a
 * container taken from the inflated layout. setFlowData picks each row's connector type: BOTTOM
 * for the first, NORMAL in between, TOP for the last and NONE for a lone node. When a flow still
 * in progress names a next node, an extra entity is created by reflection for that pending step,
 * filled from the session user and drawn with state CURRENT; rows for the given nodes are drawn as
 * PAST.
 */
package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelnevel.android.lyyd.report.baseapp.AppResources;
import com.pelnevel.android.lyyd.report.baseapp.work.lifemanager.session.UserSession;
import com.pelnevel.android.lyyd.report.baseapp.work.module.todo.entity.base.ProcessFlowEntity;
import com.pelnevel.android.lyyd.report.baselibrary.framework.widget.BaseWidget;

import java.util.ArrayList;
import java.util.List;

public class ProcedureLayout<T extends ProcessFlowEntity> extends BaseWidget {

    private LinearLayout container;
    private FLOW_TYPE flowType = FLOW_TYPE.FLOWING;
    private List<T> nodes = new ArrayList<>();
    /**
     * Passed to every row; set from the first node only when there are two or more nodes,
     * otherwise it keeps its earlier value, initially empty.
     */
    private String currentUserId = "";
    private Context context;
    private Class<T> entityClass;

    public ProcedureLayout(Context context, ViewGroup parent, FLOW_TYPE flowType, Class<T> entityClass) {
        super(context, parent);
        this.context = context;
        this.flowType = flowType;
        this.entityClass = entityClass;
    }

    private static <T> T createInstance(Class<T> clazz) throws InstantiationException, IllegalAccessException {
        return clazz.newInstance();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot true, inflate returns the parent, so bindViews searches the parent for
        // the container.
        return inflater.inflate(AppResources.LayoutRes.mobile_campus_widget_procedure_layout, parent, true);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        container = ((LinearLayout) view.findViewById(AppResources.IdRes.process_container));

    }

    /**
     * Returns null when entityClass cannot be instantiated, for instance without an accessible
     * no-argument constructor; callers then draw the node as the closing row with no pending step.
     */
    private T newEntity() {
        T object = null;
        try {
            object = createInstance(entityClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public void setFlowData(List<T> nodes, boolean useNextUser) {
        // A different list makes the previously held list object empty before the reference moves,
        // while passing the same list again keeps its contents; rows are appended to the container
        // and earlier rows are not removed here.
        if (this.nodes != nodes) {
            this.nodes.clear();
        }
        this.nodes = nodes;
        if (nodes.isEmpty()) {
            return;
        }
        // With one node: no next node name gives a single NONE row; otherwise the node becomes
        // BOTTOM and a new TOP CURRENT entry follows for the named next step.
        if (nodes.size() == 1) {//只有一个节点，做特殊处理
            if (TextUtils.isEmpty(nodes.get(0).nextNodeName)) {//有配置任务节点，就根据任务节点，否则认为结束
                addNode(nodes.get(0), TimelineLayout.TimelineType.NONE);
            } else {//有任务节点
                T entity = null;
                entity = newEntity();
                if (entity != null) {
                    addNode(nodes.get(0), TimelineLayout.TimelineType.BOTTOM);
                    entity.nodeName = nodes.get(0).nextNodeName;
                    // The pending step's userId is always the session user; only its displayed
                    // name depends on useNextUser, taking nextUserList when true.
                    entity.userId = UserSession.getCurrentUser().getUserId();
                    if (useNextUser) {
                        entity.userName = nodes.get(0).nextUserList;
                    } else {
                        entity.userName = UserSession.getCurrentUser().getUserName();
                    }
                    addNodeWithState(entity, TimelineLayout.TimelineType.TOP, TimelineLayout.FLOW_STATE.CURRENT);
                } else {
                    addNode(nodes.get(0), TimelineLayout.TimelineType.NONE);
                }
            }
            return;
        }
        // Example: three nodes in a flow still in progress whose last names next node X give rows
        // BOTTOM, NORMAL, NORMAL and then a TOP CURRENT row for X.
        for (int i = 0; i < nodes.size(); i++) {
            if (i == 0) {//第一个
                currentUserId = nodes.get(0).userId;
                addNode(nodes.get(i), TimelineLayout.TimelineType.BOTTOM);
            } else if (i == nodes.size() - 1) {
                ProcessFlowEntity node = nodes.get(i);
                // An ending flow renames the last node in place, changing the caller's entity, and
                // adds no pending step.
                if (flowType == FLOW_TYPE.END) {//流程结束
                    node.nodeName = "结束";
                    addNode((T) node, TimelineLayout.TimelineType.TOP);
                } else {//流程继续
                    if (TextUtils.isEmpty(node.nextNodeName)) {//末尾结点
                        addNode((T) node, TimelineLayout.TimelineType.TOP);
                    } else {
                        T entity = null;
                        entity = newEntity();
                        if (entity != null) {
                            addNormalNode((T) node);
                            entity.nodeName = node.nextNodeName;
                            entity.userId = UserSession.getCurrentUser().getUserId();
                            if (useNextUser) {
                                entity.userName = nodes.get(i).nextUserList;
                            } else {
                                entity.userName = UserSession.getCurrentUser().getUserName();
                            }
                            addNodeWithState(entity, TimelineLayout.TimelineType.TOP, TimelineLayout.FLOW_STATE.CURRENT);
                        } else {
                            addNode((T) node, TimelineLayout.TimelineType.TOP);
                        }
                    }
                }
            } else {
                addNormalNode(nodes.get(i));
            }
        }
    }

    private void addNormalNode(T node) {
        addNode(node, TimelineLayout.TimelineType.NORMAL);
    }

    private void addNode(T node, TimelineLayout.TimelineType type) {
        TimelineLayout layout = new TimelineLayout(context, currentUserId, type, node, TimelineLayout.FLOW_STATE.PAST);
        container.addView(layout);
    }

    private void addNodeWithState(T node, TimelineLayout.TimelineType type, TimelineLayout.FLOW_STATE state) {
        TimelineLayout layout = new TimelineLayout(context, currentUserId, type, node, state);
        container.addView(layout);
    }

    public enum FLOW_TYPE {
        /**
         * 流程中
         */
        FLOWING,
        /**
         * 流程结束
         */
        END
    }
}
