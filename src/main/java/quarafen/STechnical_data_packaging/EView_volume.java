/*
 * Empty marker type implemented by CView_volume, with no members.
 */
package quarafen.STechnical_data_packaging;

public interface EView_volume
  {}
