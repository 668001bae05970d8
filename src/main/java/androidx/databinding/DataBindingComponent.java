package androidx.databinding;

/**
 * Written per app by the data-binding compiler, which this build does not run: the app's binding
 * adapters are all static, so the component has no members.
 */
public interface DataBindingComponent {
}
