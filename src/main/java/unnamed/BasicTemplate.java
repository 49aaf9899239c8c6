package unnamed;

/** The push template of template_id "1". */
public class BasicTemplate implements Template {
}
