package quarafen.STechnical_data_packaging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quarafen.dictionary.CEntity_definition;

/**
 * The schema TECHNICAL_DATA_PACKAGING: its entities and SELECT types, read once from the resource
 * dictionary.txt beside this class.
 */
public class STechnical_data_packaging
  {
    /**
     * The single instance. The dictionary is read while this class initializes, and an IOException
     * there surfaces as IllegalStateException.
     */
    public static final STechnical_data_packaging ss = new STechnical_data_packaging();

    private final Map<String, CEntity_definition> entities = new HashMap<>();
    /**
     * Maps a SELECT name to the type names it lists. Look-ups use lower case, so the resource must
     * give names in lower case.
     */
    private final Map<String, List<String>> selects = new HashMap<>();

    private STechnical_data_packaging()
      {
        // Supertype names are held until the whole file is read, so an entity may name a supertype
        // that appears later in the file.
        Map<String, String[]> supertypes = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
          STechnical_data_packaging.class.getResourceAsStream("dictionary.txt"), StandardCharsets.UTF_8)))
          {
            CEntity_definition current = null;
            for (String line; (line = in.readLine()) != null;)
              {
                // Colons count as spaces, so "entity a: b c" and "entity a b c" give the same
                // words: w[1] is the name and the rest are its supertypes.
                String[] w = line.trim().replace(":", " ").trim().split("\\s+");
                // "entity " and "select " must start at the first column. The other kinds are
                // matched on the trimmed first word, so they may be indented.
                if (line.startsWith("entity "))
                  {
                    current = new CEntity_definition(w[1], false);
                    entities.put(w[1], current);
                    supertypes.put(w[1], Arrays.copyOfRange(w, 2, w.length));
                  }
                else if (line.startsWith("select "))
                  selects.put(w[1], Arrays.asList(w).subList(2, w.length));
                else if (w[0].equals("derived"))
                  current.addDerived(w[1]);
                else if (w[0].equals("inverse"))
                  current.addInverse(w[1], w[2].split("\\.")[0], w[2].split("\\.")[1]);
                else if (!w[0].isEmpty() && !line.startsWith("#"))
                  current.addExplicit(w[0], Arrays.copyOfRange(w, 1, w.length));
              }
          }
        catch (IOException e)
          {
            throw new IllegalStateException(e);
          }
        // Supertypes are linked in the order their line lists them. That order decides what
        // getAllExplicit and getAttribute return first.
        supertypes.forEach((name, supers) -> {
          for (String s : supers)
            entities.get(name).addSupertype(entities.get(s));
        });
      }

    public String getName()
      {
        return "TECHNICAL_DATA_PACKAGING";
      }

    /**
     * The entity of that name, or for "a+b" the complex entity of those leaves; null if the schema has
     * no such entity.
     */
    public synchronized CEntity_definition getEntityDefinition(String name)
      {
        // Names are matched in lower case.
        name = name.toLowerCase();
        CEntity_definition def = entities.get(name);
        // A complex entity is built only when "+" is present and the name is not yet known.
        // Sorting the leaves makes "b+a" and "a+b" one definition named "a+b".
        if (def == null && name.contains("+"))
          {
            String[] leaves = name.split("\\+");
            Arrays.sort(leaves);
            def = new CEntity_definition(String.join("+", leaves), true);
            for (String leaf : leaves)
              {
                // An unknown leaf gives null, and nothing is cached for that name.
                if (entities.get(leaf) == null)
                  return null;
                def.addSupertype(entities.get(leaf));
              }
            // Cached under both the requested and the sorted name, so later look-ups of either
            // return this same object. This write to the shared map is why the method is
            // synchronized.
            entities.put(name, def);
            entities.put(def.getName(), def);
          }
        return def;
      }

    /**
     * The entity of an entity class: CAnnotation_text is annotation_text, and a class of a complex
     * entity joins its leaves with "__" (CAnnotation_text__geometric_representation_item).
     */
    public CEntity_definition getEntityDefinition(Class<?> entityClass)
      {
        // Drops the leading C and turns "__" into "+"; case is folded by the call. For example,
        // CPoint_replica gives "point_replica".
        return getEntityDefinition(entityClass.getSimpleName().substring(1).replace("__", "+"));
      }

    /**
     * TYPEOF of an instance of def: the qualified names of its entity types and of the SELECT types
     * that hold any of them.
     */
    public List<String> typeNames(CEntity_definition def)
      {
        List<String> names = new ArrayList<>();
        for (CEntity_definition type : def.getTypes())
          names.add(type.getName());
        // Repeats until a pass adds nothing, so a SELECT that lists another SELECT holding the
        // type is found too.
        for (boolean grown = true; grown;)
          {
            grown = false;
            for (Map.Entry<String, List<String>> select : selects.entrySet())
              if (!names.contains(select.getKey()) && select.getValue().stream().anyMatch(names::contains))
                grown = names.add(select.getKey());
          }
        // Names are qualified only at the end, because the loop compares bare names. For example,
        // cartesian_point becomes TECHNICAL_DATA_PACKAGING.CARTESIAN_POINT.
        names.replaceAll(n -> getName() + "." + n.toUpperCase());
        return names;
      }
  }
