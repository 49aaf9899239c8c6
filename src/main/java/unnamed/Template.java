package unnamed;

/** A push message's layout, picked by its payload's template_id (TemplateFactory). */
public interface Template {
}
