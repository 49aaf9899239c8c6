package unnamed;

public interface BaseComponent {
}
