package supportchat;

public interface ChatConnection {
}
