/* Stand-in for androidx.lifecycle's CreationExtras: what a ViewModel factory is handed to create a model with (the first commit reads none of it). */
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
}
