/*
 * Empty marker type for camera_image_3d_with_scale, a kind of mapped_item.
 */
package quarafen.STechnical_data_packaging;

public interface ECamera_image_3d_with_scale extends EMapped_item
  {}
