/*
 * Immutable rank entry holding a name, an avatar URL and a score; the score is stored as text, so
 * sorting code has to parse it.
 */
package flc.ast.bean;

public class MyWordRankBean
{
    private final String name;
    private final String headUrl;
    private final String score;

    public MyWordRankBean( String name, String headUrl, String score )
    {
        this.name = name;
        this.headUrl = headUrl;
        this.score = score;
    }

    public String getName()
    {
        return name;
    }

    public String getHeadUrl()
    {
        return headUrl;
    }

    public String getScore()
    {
        return score;
    }
}
