/*
 * Plain mutable holder for a list id, a title and an active path; they default to 0, "" and "".
 */
package app.flow.steps;

public class StepConfig
{
	protected int listId;
	protected String titleLeader = "";
	protected String activePath = "";
	
	public String getActivePath()
	{
		return activePath;
	}

	public void setActivePath(String activePath)
	{
		this.activePath = activePath;
	}

	public String getTitleLeader()
	{
		return titleLeader;
	}

	public void setListId(int listId)
	{
		this.listId = listId;
	}

	public void setTitleLeader(String titleLeader)
	{
		this.titleLeader = titleLeader;
	}


	public int getListId()
	{
		return listId;
	}
}
