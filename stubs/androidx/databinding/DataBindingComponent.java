// Stands in for the interface the data-binding compiler generates (no compiler runs here).
package androidx.databinding;

/**
 * The binding component type the binding classes pass around; no binding adapter here needs an
 * instance, so it has no getters.
 */
public interface DataBindingComponent {
}
