/*
 * Empty marker type for mapped_item, the parent of annotation and camera image types.
 */
package quarafen.STechnical_data_packaging;

public interface EMapped_item extends ERepresentation_item
  {}
