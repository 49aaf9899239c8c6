package unnamed;

public final class ActionEvent {
}
