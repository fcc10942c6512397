package quarafen.lang;

import java.util.ArrayList;

/**
 * An aggregate; its members are read and added as those of a list.
 */
public class CAggregate extends ArrayList<Object>
  {
    /**
     * Being a list, the aggregate keeps order and duplicates as they were added.
     */
    public void unsetAll()
      {
        clear();
      }
  }
