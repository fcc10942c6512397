/*
 * Empty marker type for planar_box, a subtype of planar_extent here.
 */
package quarafen.STechnical_data_packaging;

public interface EPlanar_box extends EPlanar_extent
  {}
