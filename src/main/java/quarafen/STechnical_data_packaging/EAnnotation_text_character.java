/*
 * Empty marker type for annotation_text_character, which is also a mapped_item.
 */
package quarafen.STechnical_data_packaging;

public interface EAnnotation_text_character extends EMapped_item
  {}
