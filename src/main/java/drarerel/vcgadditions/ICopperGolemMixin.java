/*
 * Exposes the bundle flag and haste level that CopperGolemMixin keeps in synced entity data.
 */
package drarerel.vcgadditions;

public interface ICopperGolemMixin {
    boolean hasBundle();
    int getHasteAmplifier();
}
