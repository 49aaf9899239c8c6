package unnamed;

/** The push template of template_id "2". */
public class PromoTemplate implements Template {
}
