/*
 * Opens a session, creates a repository and a model bound to this package's schema object, and
 * builds one application_context. It then creates a description_attribute and an id_attribute that
 * point back at it through described_item and identified_item. Finally it reads application,
 * description and id from the context object and prints them with the two where-rule results.
 */
import quarafen.STechnical_data_packaging.CApplication_context;
import quarafen.STechnical_data_packaging.STechnical_data_packaging;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;

/**
 * Builds an application_context with a description_attribute and an id_attribute, then prints its
 * description, its id and the results of its two where rules (2 is TRUE).
 */
public class Example
  {
    public static void main(String[] args) throws Exception
      {
        SdaiSession session = SdaiSession.openSession();
        SdaiContext context = session.getSdaiContext();
        // A repository has to exist before a model can be made in it, and the model is tied to the
        // schema object ss.
        SdaiModel model = session.createRepository("example").createSdaiModel("drawings", STechnical_data_packaging.ss);
        CApplication_context app = (CApplication_context)model.createEntityInstance("application_context");
        app.setApplication(null, "mechanical design");
        CEntity description = model.createEntityInstance("description_attribute");
        description.set(description.getInstanceType().getAttribute("attribute_value"), "context of the drawing set");
        // The context itself is never given the description; the only link made here is this back
        // reference from described_item.
        description.set(description.getInstanceType().getAttribute("described_item"), app);
        CEntity id = model.createEntityInstance("id_attribute");
        id.set(id.getInstanceType().getAttribute("attribute_value"), "AC-001");
        // As with the description, only the id_attribute holds the link; app is left untouched.
        id.set(id.getInstanceType().getAttribute("identified_item"), app);
        System.out.println("application: " + app.getApplication(null));
        System.out.println("description: " + app.getDescription(null));
        System.out.println("id: " + app.getId(null));
        // Both where rules are evaluated against the session's SdaiContext fetched right after
        // opening the session.
        System.out.println("Wr1: " + app.rApplication_contextWr1(context));
        System.out.println("Wr2: " + app.rApplication_contextWr2(context));
      }
  }
