// Stand-in for the app's BASIC-for-Android runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.agraham.reflection;

/** Calls a public method of Target by name. */
public class Reflection {
    public Object Target;

    /** types name each parameter's class; "java.lang.int", "java.lang.boolean" and the like stand for primitives. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            switch (types[i]) {
                case "java.lang.int": classes[i] = int.class; break;
                case "java.lang.boolean": classes[i] = boolean.class; break;
                default: classes[i] = Class.forName(types[i]);
            }
        }
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }
}
