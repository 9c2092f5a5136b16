package gl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for GPUImage's GPUImageFilterGroup: its filters' frames run in list order. */
public class FilterGroup extends BaseGlRenderer {
    public final List<BaseGlRenderer> filters;

    public FilterGroup(List<? extends BaseGlRenderer> filters) {
        // GPUImage keeps the given list itself and treats null as empty; this stub copies it and
        // throws on null.
        this.filters = new ArrayList<>(filters);
    }

    @Override
    public void attach(CameraGlView view) {
        super.attach(view);
        for (BaseGlRenderer filter : filters) {
            filter.attach(view);
        }
    }

    @Override
    public void runPendingOnDrawTasks() {
        super.runPendingOnDrawTasks();
        for (BaseGlRenderer filter : filters) {
            filter.runPendingOnDrawTasks();
        }
    }
}
