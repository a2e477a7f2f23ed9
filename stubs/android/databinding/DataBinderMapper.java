// Stand-in for the DataBinderMapper that the data binding compiler generates for the app (android.databinding,
// not served by any registry): which binding class goes with which layout. Only the layouts the code inflates
// through DataBindingUtil and that have a binding class are listed; any other layout has no binding (null).
package android.databinding;

import android.view.View;

import com.pelnevel.android.lyyd.report.R;
import com.pelnevel.android.report.mobile_campus.binding.SettingsBinding;

class DataBinderMapper {

    /**
     * Only the single-view form is given; the generated mapper also binds an array of root views
     * for merge layouts.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.mobile_campus_activity_setting) {
            return new SettingsBinding(bindingComponent, view);
        }
        return null;
    }
}
