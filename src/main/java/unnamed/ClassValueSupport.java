/*
 * Exposes a constant support level and, at class load, probes whether java.lang.ClassValue can be
 * loaded.
 */
package unnamed;

public abstract class ClassValueSupport {

 public static final int SUPPORT_LEVEL;

 public ClassValueSupport() {
 }

 // Probes whether java.lang.ClassValue can be loaded; the outcome is not stored.
 static {
     // SUPPORT_LEVEL is always 0; the probe never changes it.
     SUPPORT_LEVEL = 0;
     Object result;
     try
     {
         result = Class.forName("java.lang.ClassValue");
     } catch (Throwable throwable) {
         result = new ResultFailure(throwable);
     }
     if (!(result instanceof ResultFailure)) {
         Class loaded = (Class) result;
         result = Boolean.TRUE;
     }
     Boolean fallback = Boolean.FALSE;
     // A failed load yields FALSE and a successful one yields TRUE.
     Boolean supported = (Boolean) (result instanceof ResultFailure ? fallback : result);
 }


}
