package androidx.databinding;

/**
 * The data binding component, which the data binding compiler normally generates. The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
