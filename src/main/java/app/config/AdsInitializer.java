package app.config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AdsInitializer implements s6.b_2 {

    @Override
    public final void a(s6.f_2 event) {

    }

    @Override
    public final void b(s6.a_2 result) {
        Task[] tasks = new Task[2];
        s6.d_2 instance = i7.a_2.p();
        Task firstTask = tasks[0] = instance.c.b();
        Task secondTask = tasks[1] = instance.d.b();
        // whenAllComplete finishes once both tasks end, whether they succeed or fail, so the
        // continuation always runs.
        Task allComplete = Tasks.whenAllComplete(tasks);
        B3.b_2 continuation = new B3.b_2(14, instance, firstTask, secondTask);
        allComplete.continueWithTask(instance.b, continuation).addOnCompleteListener(new D3.f_2(18));
    }
}
