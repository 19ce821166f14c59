// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding), which Maven
// Central does not serve: the component handed to binding classes; no adapters are declared here.
package androidx.databinding;

public interface DataBindingComponent {
}
