/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package dk.cyleza.tinyracing;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="dk.cyleza.tinyracing.permission.C2D_MESSAGE";
    }
}
