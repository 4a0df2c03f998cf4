package com.sun.j2ee.blueprints.signon.ejb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

import com.sun.j2ee.blueprints.signon.exceptions.SignOnAppException;
import com.sun.j2ee.blueprints.signon.model.SignOnModel;

/**
 * Bean-managed entity bean for one sign-on. Its state, the user name and the password, is one row
 * of the signon table, reached through JDBC at the URL of the signon.db.url setting.
 */
public class SignOnEJB implements EntityBean {

	/**
	 * The default is an in-memory H2 database that runs the shipped schema whenever it is opened.
	 */
	private static final String DB_URL = System.getProperty("signon.db.url",
		"jdbc:h2:mem:signon;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:signon.sql'");

	private EntityContext m_context = null;
	private String m_userName = null;
	private String m_password = null;

	public String ejbCreate(String userName, String password) throws CreateException, SignOnAppException {
		if (userName == null || userName.equals("") || password == null || password.equals(""))
			throw new SignOnAppException("A sign-on needs a user name and a password.");
		if (selectPassword(userName) != null)
			throw new DuplicateKeyException("User name " + userName + " is already signed on.");
		execute("INSERT INTO signon (username, password) VALUES (?, ?)", userName, password);
		m_userName = userName;
		m_password = password;
		return userName;
	}

	public void ejbPostCreate(String userName, String password) {
	}

	public String ejbFindByPrimaryKey(String userName) throws FinderException {
		if (selectPassword(userName) == null)
			throw new ObjectNotFoundException("No sign-on for user name " + userName + ".");
		return userName;
	}

	public SignOnModel getDetails() {
		return new SignOnModel(m_userName, m_password);
	}

	/**
	 * The new password is kept in the bean; ejbStore writes it to the table.
	 */
	public void updatePassWord(String password) {
		m_password = password;
	}

	public void setEntityContext(EntityContext context) {
		m_context = context;
	}

	public void unsetEntityContext() {
		m_context = null;
	}

	public void ejbLoad() {
		String userName = (String) m_context.getPrimaryKey();
		String password = selectPassword(userName);
		if (password == null)
			throw new NoSuchEntityException("No sign-on for user name " + userName + ".");
		m_userName = userName;
		m_password = password;
	}

	public void ejbStore() {
		execute("UPDATE signon SET password = ? WHERE username = ?", m_password, m_userName);
	}

	public void ejbRemove() {
		execute("DELETE FROM signon WHERE username = ?", m_userName);
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/**
	 * Returns the password of the row for the user name, or null when there is no such row.
	 */
	private String selectPassword(String userName) {
		try (Connection connection = DriverManager.getConnection(DB_URL);
			PreparedStatement statement = connection.prepareStatement("SELECT password FROM signon WHERE username = ?")) {
			statement.setString(1, userName);
			try (ResultSet result = statement.executeQuery()) {
				return result.next() ? result.getString(1) : null;
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	private void execute(String sql, String... values) {
		try (Connection connection = DriverManager.getConnection(DB_URL);
			PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				statement.setString(i + 1, values[i]);
			statement.executeUpdate();
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}
}
