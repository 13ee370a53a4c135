/*
 * Supplies a ComponentActivity's ViewModel parts by index, read from the owner on each call: 0 and
 * 3 give the default provider factory, 1 and 4 the ViewModelStore, and 2 or any other index the
 * default creation extras.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final ComponentActivity owner;
    public final int index;

    public ViewModelStoreLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.index = i;
        this.owner = componentActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.getDefaultViewModelProviderFactory();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.getDefaultViewModelProviderFactory();
            case 4:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
