package qihoo.open.v1.service.request.account;

/**
 * 账户接口->管理账户登录(ManagerLogin)<br>
 * 此操作通过输入管理账户的用户名和密码来获取其客户账户列表
 * 
 * 
 */
public class GetAccountManagerLoginRequest extends GetAccountClientLoginRequest {

}
