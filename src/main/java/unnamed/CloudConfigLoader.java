package unnamed;

/**
 * Marks that the login screen has asked for the cloud config (the reply goes to CloudConfigCallback).
 */
public class CloudConfigLoader {
}
