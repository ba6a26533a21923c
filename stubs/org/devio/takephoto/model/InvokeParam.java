// Stand-in for the TakePhoto library's held call (org.devio.takephoto), which no registry serves: a TakePhoto call waiting for a permission.
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public final class InvokeParam {

    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
