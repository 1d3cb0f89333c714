// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api.type.capability;

public interface ICurioItem {
}
