// Stand-in for the data-binding runtime's MergedDataBinderMapper (androidx.databinding), which Maven
// Central does not serve: asks each registered mapper in turn, and registers each one's dependencies.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** The first answer other than {@code none}, asking the mappers in the order they were added. */
    private <T> T ask(Function<DataBinderMapper, T> question, T none) {
        for (DataBinderMapper mapper : mMappers) {
            T answer = question.apply(mapper);
            if (!Objects.equals(answer, none)) {
                return answer;
            }
        }
        // On a miss the library also loads feature mappers by name and asks again, which this stub
        // does not.
        return none;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return ask(mapper -> mapper.getDataBinder(component, view, layoutId), null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return ask(mapper -> mapper.getDataBinder(component, views, layoutId), null);
    }

    @Override
    public int getLayoutId(String tag) {
        return ask(mapper -> mapper.getLayoutId(tag), 0);
    }

    @Override
    public String convertBrIdToString(int id) {
        return ask(mapper -> mapper.convertBrIdToString(id), null);
    }
}
