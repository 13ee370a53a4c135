package app.ui;

import androidx.activity.ComponentActivity;

import app.functions.Function0;
import app.runtime.LambdaBase;

public final class ViewModelStoreLambda extends LambdaBase implements Function0 {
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
                return this.owner.q();
            case 1:
                return this.owner.getViewModelStore();
            case 2:
                return this.owner.getDefaultViewModelCreationExtras();
            case 3:
                return this.owner.q();
            case 4:
                return this.owner.getViewModelStore();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
