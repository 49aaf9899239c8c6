package unnamed;

/** The push template of template_id "3". */
public class CardTemplate implements Template {
}
