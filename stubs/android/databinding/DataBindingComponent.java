// Stand-in for the data binding library's DataBindingComponent (android.databinding, not served by any registry).
// The app declares no binding adapters, so the component carries nothing.
package android.databinding;

public interface DataBindingComponent {
}
