// Obfuscated name of the support library's @Nullable (support-annotations has only the real name).
package android.support.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface y {}
