package androidx.databinding;

/**
 * The app's binding component, which the data-binding processor generates per app. Every
 * {@code @BindingAdapter} in this app is static, so the component needs no getters: bindings
 * take it as an optional argument and the runtime passes it on unchanged.
 */
public interface DataBindingComponent {
}
