package android.databinding;

/**
 * The component that data binding hands to the binding classes. This app's layouts use static
 * binding adapters only, so it declares no getters.
 */
public interface DataBindingComponent {
}
