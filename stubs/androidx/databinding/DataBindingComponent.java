// Stand-in for the AndroidX data-binding runtime: the component interface the binding classes pass on.
package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. This app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
