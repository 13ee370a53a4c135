/*
 * A coroutine context element, registered under the exception-handler key, that passes uncaught
 * errors to the platform's uncaught-exception pre-handler on API levels below 28 and does nothing
 * on newer ones. The pre-handler getter on Thread is looked up once by reflection and cached in a
 * volatile field.
 */
package app.exec;

import coroutinecore.ExceptionHandlerKey;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutinecontext.ContextElement;
import coroutinecontext.ExceptionHandlerElement;
import coroutinecontext.ExecutionContext;

public final class UncaughtErrorDispatcher extends ContextElement implements ExceptionHandlerElement {
    // Holds "this" until the lookup has run, then the found method or null.
    private volatile Object _preHandler = this;

    public UncaughtErrorDispatcher() {
        super(ExceptionHandlerKey.KEY);
    }

    public void dispatchUncaught(Throwable error, ExecutionContext context) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object cached = this._preHandler;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // A getter that is not public and static is treated as absent, since it is
                    // invoked with a null receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable ignored) {
                    method = null;
                }
                this._preHandler = method;
            }
            // The result is used only if it is an UncaughtExceptionHandler; null or any other
            // value leaves the error unreported here.
            Object result = method != null ? method.invoke(null) : null;
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) (result instanceof Thread.UncaughtExceptionHandler ? result : null);
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), error);
            }
        }
    }
}
