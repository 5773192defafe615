package menudata;

/**
 * 菜单链接的资源
 */
public class MenuResource {
}
