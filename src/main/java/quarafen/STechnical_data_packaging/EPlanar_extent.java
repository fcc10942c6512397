/*
 * Empty marker type for planar_extent, whose sizes the aspect ratio reads.
 */
package quarafen.STechnical_data_packaging;

public interface EPlanar_extent extends ERepresentation_item
  {}
