/*
 * Empty marker type for annotation_text, usable wherever mapped_item is expected.
 */
package quarafen.STechnical_data_packaging;

public interface EAnnotation_text extends EMapped_item
  {}
