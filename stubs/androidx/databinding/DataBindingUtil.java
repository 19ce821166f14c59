// Stand-in for the data-binding runtime's DataBindingUtil (androidx.databinding), which Maven Central
// does not serve: sets an activity's content from a layout and binds its root view through the app's
// merged mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only child 0 is bound here; the library binds every added child.
        return (T) sMapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
